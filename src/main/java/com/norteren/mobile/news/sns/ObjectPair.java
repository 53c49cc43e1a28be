/*
 * Holds two untyped references, first and second, as a mutable pair.
 */
package com.norteren.mobile.news.sns;

final class ObjectPair {
	public Object first;
	public Object second;
}
