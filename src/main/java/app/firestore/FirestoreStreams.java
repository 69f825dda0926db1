/*
 * Two shared static slots for the listen and write RPC method descriptors. Both start null, and
 * volatile makes a value stored by one thread visible to other threads.
 */
package app.firestore;

import rpc.RpcMethod;

import com.google.firestore.v1.ListenRequest;
import com.google.firestore.v1.ListenResponse;
import com.google.firestore.v1.WriteRequest;
import com.google.firestore.v1.WriteResponse;

public final class FirestoreStreams {
    public static volatile RpcMethod<ListenRequest, ListenResponse> listenStream = null;
    public static volatile RpcMethod<WriteRequest, WriteResponse> writeStream = null;
}
