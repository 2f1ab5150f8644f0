/*
 * A stand-in for the native scale driver (libdriver_jni) that driver.MertechPrintScalesDriver
 * loads: it keeps the parameters in memory and reaches no scale. The build compiles it into
 * target/test-classes/NATIVE/x64/linux/libdriver_jni.so for the tests and the example.
 *
 * A handle is the address of its own parameter store, so every copy of this library that the
 * driver loads works on the same stores. create returns -1 when no store can be made;
 * destroy frees the store.
 * Error codes:
 *   1  unknown handle
 *   2  no int kept under that parameter (getIntParam)
 *   3  CONNECT before a non-empty Ip string and a Port int are kept
 *   4  a command before a CONNECT has succeeded on that handle
 *   5  a command outside 0 to 51
 *   6  out of memory
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

enum { IP = 1, PORT = 2 };               /* ParamType values */
enum { CONNECT = 0, LAST_COMMAND = 51 }; /* CommandType values */
enum { KIND_INT, KIND_STRING, KIND_BYTES };
enum { ERR_HANDLE = 1, ERR_NOT_FOUND, ERR_NO_ADDRESS, ERR_NOT_CONNECTED, ERR_COMMAND, ERR_MEMORY };

typedef struct Param {
    jint type;
    int kind;
    jint iValue;
    char *data; /* a string's modified UTF-8 with its NUL, or the bytes */
    jsize length;
    struct Param *next;
} Param;

typedef struct {
    Param *params;
    int connected;
} Store;

static Store *store(jlong handle) {
    return (Store *) (intptr_t) handle;
}

static Param *kept(Store *s, jint type, int kind) {
    for (Param *p = s->params; p; p = p->next)
        if (p->type == type) return p->kind == kind ? p : NULL;
    return NULL;
}

static jint keep(Store *s, jint type, int kind, jint iValue, const void *data, jsize length) {
    char *copy = malloc(length ? length : 1);
    if (!copy) return ERR_MEMORY;
    memcpy(copy, data, length);
    Param *p = s->params;
    while (p && p->type != type) p = p->next;
    if (!p) {
        if (!(p = calloc(1, sizeof *p))) {
            free(copy);
            return ERR_MEMORY;
        }
        p->type = type;
        p->next = s->params;
        s->params = p;
    }
    free(p->data);
    p->kind = kind;
    p->iValue = iValue;
    p->data = copy;
    p->length = length;
    return 0;
}

JNIEXPORT jlong JNICALL Java_driver_MertechPrintScalesDriver_create(JNIEnv *env, jobject self) {
    Store *s = calloc(1, sizeof *s);
    return s ? (jlong) (intptr_t) s : -1;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_destroy(JNIEnv *env, jobject self, jlong handle) {
    Store *s = store(handle);
    if (!s) return ERR_HANDLE;
    while (s->params) {
        Param *p = s->params;
        s->params = p->next;
        free(p->data);
        free(p);
    }
    free(s);
    return 0;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_executeCommand(
        JNIEnv *env, jobject self, jlong handle, jint command) {
    Store *s = store(handle);
    if (!s) return ERR_HANDLE;
    if (command < CONNECT || command > LAST_COMMAND) return ERR_COMMAND;
    if (command == CONNECT) {
        Param *ip = kept(s, IP, KIND_STRING);
        if (!ip || !ip->data[0] || !kept(s, PORT, KIND_INT)) return ERR_NO_ADDRESS;
        s->connected = 1;
        return 0;
    }
    return s->connected ? 0 : ERR_NOT_CONNECTED;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_setIntParam(
        JNIEnv *env, jobject self, jlong handle, jint type, jint value) {
    Store *s = store(handle);
    return s ? keep(s, type, KIND_INT, value, "", 0) : ERR_HANDLE;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_setStringParam(
        JNIEnv *env, jobject self, jlong handle, jint type, jstring value) {
    Store *s = store(handle);
    if (!s) return ERR_HANDLE;
    const char *utf = (*env)->GetStringUTFChars(env, value, NULL);
    if (!utf) return ERR_MEMORY;
    jint error = keep(s, type, KIND_STRING, 0, utf, (jsize) strlen(utf) + 1);
    (*env)->ReleaseStringUTFChars(env, value, utf);
    return error;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_setBytesArrayParam(
        JNIEnv *env, jobject self, jlong handle, jint type, jbyteArray value) {
    Store *s = store(handle);
    if (!s) return ERR_HANDLE;
    jbyte *bytes = (*env)->GetByteArrayElements(env, value, NULL);
    if (!bytes) return ERR_MEMORY;
    jint error = keep(s, type, KIND_BYTES, 0, bytes, (*env)->GetArrayLength(env, value));
    (*env)->ReleaseByteArrayElements(env, value, bytes, JNI_ABORT);
    return error;
}

JNIEXPORT jint JNICALL Java_driver_MertechPrintScalesDriver_getIntParam(
        JNIEnv *env, jobject self, jlong handle, jint type, jobject result) {
    Store *s = store(handle);
    if (!s) return ERR_HANDLE;
    Param *p = kept(s, type, KIND_INT);
    if (!p) return ERR_NOT_FOUND;
    jclass c = (*env)->GetObjectClass(env, result);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, c, "iValue", "I"), p->iValue);
    (*env)->SetBooleanField(env, result, (*env)->GetFieldID(env, c, "notFound", "Z"), JNI_FALSE);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, c, "isError", "I"), 0);
    return 0;
}

JNIEXPORT jstring JNICALL Java_driver_MertechPrintScalesDriver_getStringParam(
        JNIEnv *env, jobject self, jlong handle, jint type) {
    Param *p = store(handle) ? kept(store(handle), type, KIND_STRING) : NULL;
    return (*env)->NewStringUTF(env, p ? p->data : "");
}

JNIEXPORT jbyteArray JNICALL Java_driver_MertechPrintScalesDriver_getBytesArrayParam(
        JNIEnv *env, jobject self, jlong handle, jint type) {
    Param *p = store(handle) ? kept(store(handle), type, KIND_BYTES) : NULL;
    jsize length = p ? p->length : 0;
    jbyteArray array = (*env)->NewByteArray(env, length);
    if (array && length) (*env)->SetByteArrayRegion(env, array, 0, length, (const jbyte *) p->data);
    return array;
}
