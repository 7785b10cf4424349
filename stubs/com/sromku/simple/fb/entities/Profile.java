// Stand-in for SimpleFacebook's Profile: id and names of a local friend; there is no picture
// address.
package com.sromku.simple.fb.entities;

import com.sromku.simple.fb.utils.PictureAttributes;

public class Profile {
    private final String id;
    private final String name;
    private final String firstName;

    public Profile(String id, String name, String firstName) {
        this.id = id;
        this.name = name;
        this.firstName = firstName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPicture() {
        return null;
    }

    /** The fields a friends request asks for; the local list always has all of them. */
    public static class Properties {

        public static class Builder {
            public Builder add(String property) {
                return this;
            }

            public Builder add(String property, PictureAttributes attributes) {
                return this;
            }

            public Properties build() {
                return new Properties();
            }
        }
    }
}
