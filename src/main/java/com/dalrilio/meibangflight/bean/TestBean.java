/*
 * Pairs a PassengerBean.DataBean with the inherited selection flag; getName and setName read and
 * replace that DataBean, not a name string.
 */
package com.dalrilio.meibangflight.bean;

public class TestBean extends SelectedBean {

	private PassengerBean.DataBean data;

	public TestBean(PassengerBean.DataBean data) {
		super();
		this.data = data;
	}

	public TestBean(PassengerBean.DataBean name, boolean isSelected) {
		this.data = name;
		setSelected(isSelected);
	}

	public PassengerBean.DataBean getName() {
		return data;
	}

	public void setName(PassengerBean.DataBean data) {
		this.data = data;
	}

}
