/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.rallabex.newhomemall.bean;

public class BaseBean {
}
