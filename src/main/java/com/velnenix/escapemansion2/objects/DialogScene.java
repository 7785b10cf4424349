/*
 * A CoreScene that adds only a flag recording whether a dialog is shown. The flag starts false and
 * changes through setDialogShowed or through subclasses writing the protected field.
 */
package com.velnenix.escapemansion2.objects;

import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;

public class DialogScene extends CoreScene {

	protected boolean isDialogShowed = false;

	public DialogScene(IAndengineResourceManager resourceManager) {
		super(resourceManager);
	}


	public boolean isDialogShowed() {
		return isDialogShowed;
	}

	public void setDialogShowed(boolean isDialogShowed) {
		this.isDialogShowed = isDialogShowed;
	}
}
