/*
 * A keyed store of lazily loaded resources: callers add a DataLoader under a key, then fetch the
 * Resource or its value, walk entries by index, or release everything with unloadAll.
 */
package com.velnenix.escapemansion2.resources;

import com.velnenix.escapemansion2.resources.dataloaders.DataLoader;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public interface IResourceManager<K> {

    public <T> Resource<T> get(K key);
    public <T> T getResourceValue(K key);
    public void add(K key, DataLoader dataLoader);
    public BaseGameActivity getActivity();
    public void unloadAll();

    int getResourcesCount();
    K getKeyFromIndex(int index);
    <T> Resource<T> getResourceFromIndex(int index);
}
