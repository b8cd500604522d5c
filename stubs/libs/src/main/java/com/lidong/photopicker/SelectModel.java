/*
 * Stand-in for the photo picker library's SelectModel (com.lidong.photopicker): how many photos
 * the picker lets the user choose.
 */
package com.lidong.photopicker;

/**
 * Selection mode handed to PhotoPickerIntent.setSelectModel.
 */
public enum SelectModel {
    MULTI
}
