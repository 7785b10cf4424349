package com.velnenix.escapemansion2.resources;

import com.velnenix.escapemansion2.resources.dataloaders.DataLoader;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * A scene's own resources on top of a shared parent. Lookups try the parent first, so a key the
 * parent already holds (for example the preloaded menu textures) is never loaded twice, and keys
 * only the parent declares are found too. unloadAll(), counts and indexes cover this manager's
 * own entries only.
 */
public class ResourceManagerChild<K> implements IResourceManager<K> {
    protected IResourceManager parentResourceManager;
    private ResourceManager<K> ownResources;

    public ResourceManagerChild(IResourceManager parentResourceManager) {
        this.parentResourceManager = parentResourceManager;
        this.ownResources = new ResourceManager<K>(parentResourceManager.getActivity());
    }

    @Override
    public synchronized <T> Resource<T> get(K key) {
        Resource<T> resource = parentResourceManager.get(key);
        if (resource == null) {
            resource = ownResources.get(key);
        }
        return resource;
    }

    @Override
    public synchronized <T> T getResourceValue(K key) {
        Resource<T> resource = get(key);
        return resource == null ? null : resource.get();
    }

    @Override
    public synchronized void add(K key, DataLoader dataLoader) {
        ownResources.add(key, dataLoader);
    }

    @Override
    public BaseGameActivity getActivity() {
        return parentResourceManager.getActivity();
    }

    @Override
    public synchronized void unloadAll() {
        ownResources.unloadAll();
    }

    @Override
    public synchronized int getResourcesCount() {
        return ownResources.getResourcesCount();
    }

    @Override
    public synchronized K getKeyFromIndex(int index) {
        return ownResources.getKeyFromIndex(index);
    }

    @Override
    public synchronized <T> Resource<T> getResourceFromIndex(int index) {
        return ownResources.getResourceFromIndex(index);
    }
}
