/*
 * Stand-in for React Native's ViewManager: the host framework is not rebuilt here, so this is
 * only the base type that view managers extend.
 */
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
