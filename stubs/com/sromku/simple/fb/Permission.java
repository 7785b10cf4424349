// Stand-in for SimpleFacebook's Permission: the two permissions the project asks for, with their
// names and whether each is a read permission.
package com.sromku.simple.fb;

public enum Permission {
    USER_FRIENDS("user_friends", true),
    PUBLISH_ACTION("publish_actions", false);

    final String value;
    final boolean read;

    Permission(String value, boolean read) {
        this.value = value;
        this.read = read;
    }
}
