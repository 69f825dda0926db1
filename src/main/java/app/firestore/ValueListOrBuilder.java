/*
 * Read-only view of a protobuf lite message that exposes its repeated Firestore Value entries
 * through getValuesList.
 */
package app.firestore;

import com.google.firestore.v1.Value;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValueListOrBuilder extends MessageLiteOrBuilder {
    List<Value> getValuesList();
}
