/*
 * Declares an empty interface with no methods to implement.
 */
package com.altaza.adapter;

public interface OnGameComplete {

}
