/*
 * Builds ChatCommunication objects for Dagger from three providers: a message mapper, a Firestore
 * instance and the Application. The get method pulls a value from each provider and hands them to
 * newInstance, which calls the constructor. The create method only wraps the providers.
 */
package com.tordavan.chatgirlfriend.data.network;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

import mapping.MessageMapper;

public final class ChatCommunication_Factory implements Factory<ChatCommunication> {
  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<Application> applicationProvider;

  public ChatCommunication_Factory(Provider<MessageMapper> messageMapperProvider,
      Provider<FirebaseFirestore> dbProvider, Provider<Application> applicationProvider) {
    this.messageMapperProvider = messageMapperProvider;
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatCommunication get() {
    // Each call asks all three providers again and constructs a new ChatCommunication; nothing is
    // cached in this factory.
    return newInstance(messageMapperProvider.get(), dbProvider.get(), applicationProvider.get());
  }

  public static ChatCommunication_Factory create(Provider<MessageMapper> messageMapperProvider,
      Provider<FirebaseFirestore> dbProvider, Provider<Application> applicationProvider) {
    return new ChatCommunication_Factory(messageMapperProvider, dbProvider, applicationProvider);
  }

  /**
   * The argument order matches the ChatCommunication constructor: mapper, database, application.
   */
  public static ChatCommunication newInstance(MessageMapper messageMapper,
      FirebaseFirestore db, Application application) {
    return new ChatCommunication(messageMapper, db, application);
  }
}
