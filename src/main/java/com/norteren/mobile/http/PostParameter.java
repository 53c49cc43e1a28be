package com.norteren.mobile.http;

/**
 * One name/value pair of a form posted by API.post.
 */
public class PostParameter {

    final String name;
    final String value;

    public PostParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public PostParameter(String name, int value) {
        this(name, String.valueOf(value));
    }
}
