/*
 * Stand-in for the VK Android SDK's post attachments (the project's stubs/).
 */
package com.vk.sdk.api.model;

import java.util.ArrayList;

public class VKAttachments extends ArrayList<VKApiPhoto> {

	private static final long serialVersionUID = 1L;

	public VKAttachments(VKApiPhoto photo) {
		add(photo);
	}
}
