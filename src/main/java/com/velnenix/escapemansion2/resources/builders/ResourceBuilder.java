/*
 * Contract for any object that yields one resource of type T when build is called.
 */
package com.velnenix.escapemansion2.resources.builders;

public interface ResourceBuilder<T> {
    T build();
}
