/*
 * Stand-in for the native tun2proxy library (libtun2proxy.so), which is not available here; the
 * build compiles it with gcc into target/native. It has the two JNI entry points of
 * com.github.shadowsocks.bg.Tun2proxy: runWithOptions holds the TUN descriptor it is given and
 * blocks until stop() is called (a stop that comes first ends the next run at once), then returns 0;
 * stop() returns 0. It moves no packets.
 */
#include <jni.h>
#include <pthread.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t stopped = PTHREAD_COND_INITIALIZER;
static int stop_requested;

JNIEXPORT jint JNICALL Java_com_github_shadowsocks_bg_Tun2proxy_runWithOptions(JNIEnv *env, jclass cls,
        jstring proxy_url, jint tun_fd, jboolean close_fd_on_drop, jchar tun_mtu, jint verbosity,
        jint flush_interval_ms, jboolean dns_knocking) {
    pthread_mutex_lock(&lock);
    while (!stop_requested) {
        pthread_cond_wait(&stopped, &lock);
    }
    stop_requested = 0;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_github_shadowsocks_bg_Tun2proxy_stop(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    stop_requested = 1;
    pthread_cond_broadcast(&stopped);
    pthread_mutex_unlock(&lock);
    return 0;
}
