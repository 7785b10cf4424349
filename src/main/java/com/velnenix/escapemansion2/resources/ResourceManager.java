package com.velnenix.escapemansion2.resources;

import com.velnenix.escapemansion2.resources.dataloaders.DataLoader;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Holds lazy resources by key, in the order they were added. Scenes declare and load on
 * background threads while the update thread reads, so every method is synchronized.
 */
public class ResourceManager<K> implements IResourceManager<K> {
    private BaseGameActivity activity;
    private ArrayList<K> keys = new ArrayList<K>();
    private HashMap<K, Resource> resources = new HashMap<K, Resource>();

    public ResourceManager(BaseGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Null when the key was never added.
     */
    @Override
    public synchronized <T> Resource<T> get(K key) {
        return resources.get(key);
    }

    /**
     * Loads the value on first use. Null when the key was never added.
     */
    @Override
    public synchronized <T> T getResourceValue(K key) {
        Resource<T> resource = get(key);
        return resource == null ? null : resource.get();
    }

    /**
     * Nothing is loaded here. Adding a key again replaces its loader but keeps its position.
     */
    @Override
    public synchronized void add(K key, DataLoader dataLoader) {
        if (!resources.containsKey(key)) {
            keys.add(key);
        }
        resources.put(key, new Resource(dataLoader));
    }

    @Override
    public BaseGameActivity getActivity() {
        return activity;
    }

    @Override
    public synchronized void unloadAll() {
        for (K key : keys) {
            resources.get(key).unload();
        }
    }

    @Override
    public synchronized int getResourcesCount() {
        return keys.size();
    }

    @Override
    public synchronized K getKeyFromIndex(int index) {
        return keys.get(index);
    }

    @Override
    public synchronized <T> Resource<T> getResourceFromIndex(int index) {
        return resources.get(keys.get(index));
    }
}
