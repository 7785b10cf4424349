// Stand-in for SimpleFacebook's PictureAttributes: local profiles carry no picture, so the size and
// type asked for are not kept.
package com.sromku.simple.fb.utils;

public class PictureAttributes {

    public enum PictureType {
        SQUARE
    }

    public void setHeight(int height) {
    }

    public void setWidth(int width) {
    }

    public void setType(PictureType type) {
    }
}
