/*
 * Stand-in for the app's native library "keys" (libkeys.so), which is not in the repo; the real
 * one hides the API key from readers. The app's org.lansaza.api.ApiConfig (a Kotlin object) does
 * System.loadLibrary("keys") and calls its instance method getStagingApiKey(). This stand-in
 * returns the Java system property konsole.api.key, or "" when it is unset; the server stand-in
 * checks the Kreators-APIKey header against the same setting. No key is written here.
 * getProductionApiKey is declared by the app but never called, so it is not provided.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_org_lansaza_api_ApiConfig_getStagingApiKey(JNIEnv *env, jobject self)
{
    (void) self;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL; /* exception pending */
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) return NULL;
    jstring name = (*env)->NewStringUTF(env, "konsole.api.key");
    if (name == NULL) return NULL;
    jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, name);
    (*env)->DeleteLocalRef(env, name);
    (*env)->DeleteLocalRef(env, system);
    if ((*env)->ExceptionCheck(env)) return NULL;
    if (value == NULL) return (*env)->NewStringUTF(env, "");
    return (jstring) value;
}
