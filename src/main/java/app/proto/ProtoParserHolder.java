/*
 * Holds a protobuf default instance and the parser taken from it, with a static ThreadLocal shared
 * across all instances. cachedSize always starts at -1.
 */
package app.proto;

import app.common.ToastUtils;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.k3_2;

import grpc.ProtoParserFactory;

public final class ProtoParserHolder implements ProtoParserFactory {
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();

    public final MessageLite defaultInstance;
    public final Parser parser;
    public final int cachedSize;

    public ProtoParserHolder(k3_2 defaultInstance) {
        // The null check runs first, so getParserForType below is never called on a null instance.
        ToastUtils.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        this.cachedSize = -1;
    }
}
