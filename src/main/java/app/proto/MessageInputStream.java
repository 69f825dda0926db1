package app.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.c0_2;
import com.google.protobuf.z_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import grpc.ProtoByteSource;
import grpc.ProtoStreamable;

/**
 * Serializes a message lazily. If the caller's buffer can hold the whole message, it is written
 * straight into that buffer. Otherwise it is copied to a byte array first.
 */
public final class MessageInputStream extends InputStream implements ProtoStreamable, ProtoByteSource {

    public MessageLite pendingMessage; // Holds a message to be written until we know the caller buffer size.
    public ByteArrayInputStream byteStream; // Is null *until* the message is written to a buffer.

    public final Parser parser;

    public MessageInputStream(MessageLite pendingMessage, Parser parser) {
        this.pendingMessage = pendingMessage;
        this.parser = parser;
    }

    @Override
    public final int available() {
        // Before serializing, this is the full message size. Afterwards it is whatever the byte
        // array still holds.
        MessageLite pendingMessageRef = pendingMessage;
        if (pendingMessageRef != null) {
            return pendingMessageRef.getSerializedSize();
        } else if (byteStream != null) {
            return byteStream.available();
        }

        return 0;
    }

    @Override
    public final int read(byte[] buf, int offset, int length) throws IOException {
        if (pendingMessage != null) {
            // Optimization if the length is known exactly
            int size = pendingMessage.getSerializedSize();
            // An empty message ends the stream at once, with both fields cleared.
            if (size == 0) {
                pendingMessage = null;
                byteStream = null;
                return -1;
            }
            // The message fits, so it is written in one pass and reported in one call. For
            // example, size 40 with length 64 returns 40.
            if (length >= size) {
                // Touches the output stream class so that it is initialized.
                Logger logger = c0_2.d;
                z_2 stream = new z_2(buf, offset, size);
                pendingMessage.writeTo(stream);
                // A nonzero v0() after writing counts as a size mismatch.
                if (stream.v0() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }

                pendingMessage = null;
                byteStream = null;
                return size;
            }
            // Otherwise, the message will be held by the fallback stream.
            byteStream = new ByteArrayInputStream(pendingMessage.toByteArray());
            pendingMessage = null;
        }

        if (byteStream != null) {
            return byteStream.read(buf, offset, length);
        }

        // With both fields null the stream is finished, so every later read returns -1.
        return -1;
    }

    @Override
    public final int read() {
        if (pendingMessage != null) {
            // Serialize the pending Message to a ByteArrayInputStream.
            byteStream = new ByteArrayInputStream(pendingMessage.toByteArray());
            pendingMessage = null;
        }
        if (byteStream != null) {
            return byteStream.read();
        }
        return -1;
    }

}
