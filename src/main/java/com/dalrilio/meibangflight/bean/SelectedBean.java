/*
 * Holds one selection flag, which is false until setSelected is called.
 */
package com.dalrilio.meibangflight.bean;

public class SelectedBean {
	private boolean isSelected;
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
