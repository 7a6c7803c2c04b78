/*
 * Stand-in for the VK Android SDK's error (the project's stubs/): the local wall raises one for a request
 * that it can't serve.
 */
package com.vk.sdk.api;

public class VKError {
}
