/*
 * Stand-in for the VK Android SDK's request parameters (the project's stubs/).
 */
package com.vk.sdk.api;

import java.util.LinkedHashMap;

public class VKParameters extends LinkedHashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs of name and value.
	 */
	public static VKParameters from(Object... args) {
		VKParameters parameters = new VKParameters();
		for (int i = 0; i + 1 < args.length; i += 2) {
			parameters.put(String.valueOf(args[i]), args[i + 1]);
		}
		return parameters;
	}
}
