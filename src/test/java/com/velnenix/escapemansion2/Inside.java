package com.velnenix.escapemansion2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.text.Text;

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
		for (IEntity entity : findAll(root, type::isInstance)) {
			found.add(type.cast(entity));
		}
		return found;
	}

	/** The first entity of the given class under the root, or null. */
	static <T> T find(Entity root, Class<T> type) {
		List<T> found = findAll(root, type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Every entity under the root that matches, depth first. */
	static List<IEntity> findAll(IEntity root, Predicate<IEntity> match) {
		List<IEntity> found = new ArrayList<>();
		for (int i = 0; i < ((Entity) root).getChildCount(); i++) {
			IEntity child = ((Entity) root).getChild(i);
			if (match.test(child)) {
				found.add(child);
			}
			found.addAll(findAll(child, match));
		}
		return found;
	}

	/** The first visible entity under the root that matches, depth first, not looking inside hidden ones; or null. */
	static IEntity findShown(IEntity root, Predicate<IEntity> match) {
		for (int i = 0; i < ((Entity) root).getChildCount(); i++) {
			IEntity child = ((Entity) root).getChild(i);
			if (!child.isVisible()) {
				continue;
			}
			if (match.test(child)) {
				return child;
			}
			IEntity found = findShown(child, match);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The first visible Text under the root that shows the given text, not looking inside hidden entities; or null. */
	static Text findShownText(IEntity root, String text) {
		return (Text) findShown(root, entity -> entity instanceof Text && text.equals(((Text) entity).getText()));
	}
}
