/*
 * Callback that delivers an untyped result together with an int of flags.
 */
package com.quavotix.tools.speedupvideo2.ads;

public interface ResultListener
{
    void onResult(Object result, int flags);
}
