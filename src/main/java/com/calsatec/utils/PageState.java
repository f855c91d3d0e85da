package com.calsatec.utils;

/**
 * The state that all image pages of one ImageDetailActivity share; no page reads any of it yet.
 */
public class PageState {
}
