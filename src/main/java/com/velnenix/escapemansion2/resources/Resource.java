package com.velnenix.escapemansion2.resources;

import com.velnenix.escapemansion2.resources.dataloaders.DataLoader;

/**
 * Wraps a value together with the loader that creates it. A null value means "not loaded".
 */
public class Resource<T> {
    T data = null;
    DataLoader<T> dataLoader;

    /**
     * Lazy by default: nothing is loaded until get() or load() is called.
     */
    protected Resource(DataLoader<T> dataLoader) {
        this(dataLoader, true);
    }

    protected Resource(DataLoader<T> dataLoader, boolean lazyLoad) {
        this.dataLoader = dataLoader;
        // With eager loading, the value is loaded inside the constructor.
        if(!lazyLoad) {
            this.reload();
        }

    }

    /**
     * Returns the wrapped data
     *
     * If the data is not yet loaded, this method calls load() then returns the data.
     */
    public T get() {
        if (!isLoaded()) {
            this.load();
        }
        return data;
    }

    /**
     * Bypasses the loader. Setting null marks the resource as unloaded without calling unload().
     */
    public void set(T data) {
        this.data = data;
    }

    public DataLoader<T> getDataLoader() {
        return dataLoader;
    }

    public void setDataLoader(DataLoader<T> dataLoader) {
        // The old value is released through the old loader before the loader is swapped.
        this.unload();
        this.dataLoader = dataLoader;
    }

    /**
     * Removes the object from memory and immediately reloads it
     */
    public void reload() {
        unload();
        load();
    }

    /**
     * Loads the wrapped data if it is not loaded yet
     */
    public void load() {
        if (!isLoaded()) {
            this.data = dataLoader.load();
        }
    }

    /**
     * Removes the wrapped data from memory
     */
    public void unload() {
        // Because null means "not loaded", a loader that returns null is called again on every
        // get().
        if (isLoaded()) {
            dataLoader.unload(data);
            this.data = null;
        }
    }

    /**
     * Returns true if the data is loaded, false otherwise
     */
    public boolean isLoaded() {
        return data != null;
    }

    @Override
    public Resource<T> clone() {
        // The copy shares the loader but starts unloaded, so it loads its own value.
        return new Resource<T>(this.dataLoader);
    }
}
