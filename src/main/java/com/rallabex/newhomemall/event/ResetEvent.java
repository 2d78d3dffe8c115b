/*
 * Carries no data; a receiver can act only on its type.
 */
package com.rallabex.newhomemall.event;

public class ResetEvent {
}
