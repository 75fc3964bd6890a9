/*
 * Stand-in for the native library libxprb_J, which can't be had here.
 * It holds only what com.pelriza calls before anything else: the authorization
 * check of XPRB's initialization, which always refuses, so that every use of
 * the library stops at "No authorization found.".
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_pelriza_XPRB_xbslinitj(JNIEnv *env, jclass cls)
{
    return 1;
}
