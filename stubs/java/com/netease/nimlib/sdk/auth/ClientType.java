/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.auth;

public interface ClientType {
    int UNKNOW = 0;
    int Android = 1;
    int iOS = 2;
    int Windows = 4;
    int WP = 8;
    int Web = 16;
    int REST = 32;
    int MAC = 64;
}
