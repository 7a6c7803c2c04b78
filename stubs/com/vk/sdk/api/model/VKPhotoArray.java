/*
 * Stand-in for the VK Android SDK's photo list (the project's stubs/).
 */
package com.vk.sdk.api.model;

import java.util.ArrayList;

public class VKPhotoArray extends ArrayList<VKApiPhoto> {

	private static final long serialVersionUID = 1L;
}
