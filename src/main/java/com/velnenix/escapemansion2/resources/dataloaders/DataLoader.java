/*
 * Base for loaders of type T: load is abstract, unload does nothing, and getMetaData returns null
 * unless overridden.
 */
package com.velnenix.escapemansion2.resources.dataloaders;

public abstract class DataLoader<T> {

    public abstract T load();
    public void unload(T data) {

    }

    public Object getMetaData() {
        return null;
    }

}
