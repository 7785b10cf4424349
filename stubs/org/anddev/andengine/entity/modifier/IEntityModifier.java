// Stand-in for AndEngine (GLES1): org.anddev.andengine.entity.modifier.IEntityModifier, a modifier run on an entity.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {
	/** An unstarted copy of this modifier (and of its children), with the same listeners. */
	public IEntityModifier deepCopy();

	public static interface IEntityModifierListener extends IModifier.IModifierListener<IEntity> {
	}
}
