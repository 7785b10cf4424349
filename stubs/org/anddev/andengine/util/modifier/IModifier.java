// Stand-in for AndEngine (GLES1): org.anddev.andengine.util.modifier.IModifier, a timed change applied to an item.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Rewinds the modifier so it can run again from the start. */
	public void reset();

	public boolean isFinished();

	public boolean isRemoveWhenFinished();

	public void setRemoveWhenFinished(boolean pRemoveWhenFinished);

	public void addModifierListener(IModifierListener<T> pModifierListener);

	/** Advances by up to the given seconds and returns the seconds actually used. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public static interface IModifierListener<T> {
		public void onModifierStarted(IModifier<T> pModifier, T pItem);

		public void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
