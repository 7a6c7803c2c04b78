/*
 * Stand-in for the VK Android SDK's error (the project's stubs/): the local wall raises none.
 */
package com.vk.sdk.api;

public class VKError {
}
