package com.velnenix.escapemansion2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;

/** Reaches the game's own entities where the screens keep them, to tap or read what they show. */
final class Inside {
	private Inside() {
	}

	/** The value of a field, looked up through the object's class and its superclasses. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look further up
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name + " in " + owner.getClass());
	}

	/** Every entity of the given class under the root, depth first. */
	static <T> List<T> findAll(Entity root, Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(root, type, found);
		return found;
	}

	/** The first entity of the given class under the root, or null. */
	static <T> T find(Entity root, Class<T> type) {
		List<T> found = findAll(root, type);
		return found.isEmpty() ? null : found.get(0);
	}

	private static <T> void collect(Entity entity, Class<T> type, List<T> found) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = (Entity) entity.getChild(i);
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			collect(child, type, found);
		}
	}
}
