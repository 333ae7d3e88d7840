package com.jallelio.myzap.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars used when writing fields: LONG is written as a java.lang.Long, and ID maps to a
 * Java String.
 */
public enum CustomType implements ScalarType {
  LONG {
    @Override public String typeName() {
      return "Long";
    }

    @Override public Class javaType() {
      return Long.class;
    }
  },

  /**
   * The ID scalar type represents a unique identifier, often used to refetch an object or as key
   * for a cache. The ID type appears in a JSON response as a String; however, it is not intended
   * to be human-readable. When expected as an input type, any string (such as <code>&quot;4&quot;</code>)
   * or integer (such as <code>4</code>) input value will be accepted as an ID.
   */
  ID {
    @Override public String typeName() {
      return "ID";
    }

    // ID is carried as String even though integer input is accepted by the server.
    @Override public Class javaType() {
      return String.class;
    }
  }
}
