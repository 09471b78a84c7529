/*
 * Marker interface with no methods; it bounds WrapperBaseActivity's presenter type.
 */
package com.prilania.commonlibrary.base;

public interface BasePresenter {
}
