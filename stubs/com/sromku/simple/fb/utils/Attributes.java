// Stand-in for SimpleFacebook's Attributes factory.
package com.sromku.simple.fb.utils;

public class Attributes {
    public static PictureAttributes createPictureAttributes() {
        return new PictureAttributes();
    }
}
