/*
 * Describes one GraphQL query that fetches a single local insight record through the Apollo client
 * runtime. It carries the query text, its identifiers, its single optional variable, and the
 * mappers that turn a response into typed objects. A caller builds an instance through Builder or
 * the constructor, which wraps the request object in Variables; the runtime then sends
 * queryDocument or operationId together with the variables marshaller. When a response arrives,
 * responseFieldMapper yields Data.Mapper, which reads the root object and hands nested readers
 * down to GetLocalInsightById.Mapper and then LocalInsight.Mapper. Each response class keeps a
 * static field table that its mapper and marshaller index by position, and each is immutable with
 * lazily cached toString and hashCode.
 */
package com.jallelio.myzap.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.jallelio.myzap.graphql.type.CustomType;
import com.jallelio.myzap.graphql.type.Input_GetLocalInsightByIdRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw response type and the wrapped result type. The only instance state
 * is the Variables object fixed at construction.
 */
public final class GetLocalInsightByIdQuery implements Query<GetLocalInsightByIdQuery.Data, GetLocalInsightByIdQuery.Data, GetLocalInsightByIdQuery.Variables> {
    /**
     * Query text sent to the server. Its selection set must stay in step with the $responseFields
     * tables below, because the mappers read each field by these names and the response classes
     * expose exactly these fields. Every object level asks for __typename, which the constructors
     * require to be non-null.
     */
    public static final String OPERATION_DEFINITION = "query getLocalInsightById($input: Input_GetLocalInsightByIdRequest) {\n"
            + "  getLocalInsightById(input: $input) {\n"
            + "    __typename\n"
            + "    localInsight {\n"
            + "      __typename\n"
            + "      insightId\n"
            + "      cityId\n"
            + "      personnelId\n"
            + "      headline\n"
            + "      insight\n"
            + "      keyword1\n"
            + "      keyword2\n"
            + "      keyword3\n"
            + "      keyword4\n"
            + "      keyword5\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * The document is the operation definition alone, with nothing appended, so both constants
     * hold the same string.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Fixed identifier returned by operationId(), shared by every instance of this query.
     */
    public static final String OPERATION_ID = "3e3c33e341921091a5e4367f36c39c73393bdfa414ee57c53455c5f993f7ca83";

    /**
     * Shared by all instances; the returned name matches the operation name declared in
     * OPERATION_DEFINITION.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
        return "getLocalInsightById";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null Input wrapper but accepts Input.absent() or a defined null. That difference
     * decides whether Variables sends the variable at all.
     */
    public GetLocalInsightByIdQuery(@NotNull Input<Input_GetLocalInsightByIdRequest> input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * Returns the same Variables object on every call, built once in the constructor.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call; it holds only nested mapper instances and no per-response
        // state.
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because the response data type and the wrapped type are the same class.
        return data;
    }

    public static final class Builder {
        /**
         * Defaults to absent, so build() without a setter produces a query whose variable map is
         * empty and whose marshaller writes nothing.
         */
        private Input<Input_GetLocalInsightByIdRequest> input = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable turns a null argument into a defined Input holding null. The variable
         * is still sent, with a null value, unlike the default absent state.
         */
        public Builder input(@Nullable Input_GetLocalInsightByIdRequest input) {
            this.input = Input.fromNullable(input);
            return this;
        }

        /**
         * Lets the caller pass Input.absent() explicitly to clear an earlier setting. A null
         * wrapper is rejected here rather than at build().
         */
        public Builder inputInput(@NotNull Input<Input_GetLocalInsightByIdRequest> input) {
            this.input = Utils.checkNotNull(input, "input == null");
            return this;
        }

        public GetLocalInsightByIdQuery build() {
            return new GetLocalInsightByIdQuery(input);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single entry for the root selection. Its argument map binds the argument named input to
         * the operation variable named input, and the true flag marks the root result as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getLocalInsightById", "getLocalInsightById",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "input")
                                        .build())
                                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable final GetLocalInsightById getLocalInsightById;

        /**
         * Filled on the first toString call and reused afterwards, which holds only because every
         * field is final and never changes.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Set only after $hashCode is written. With both fields volatile, a thread that sees true
         * also sees the stored hash, while racing threads at worst compute the same value twice.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable GetLocalInsightById getLocalInsightById) {
            this.getLocalInsightById = getLocalInsightById;
        }

        /**
         * Null when the response held null for the root field.
         */
        public @Nullable GetLocalInsightById getLocalInsightById() {
            return this.getLocalInsightById;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null nested object is written as a null object rather than skipped,
                    // matching the nullable field entry.
                    writer.writeObject($responseFields[0], getLocalInsightById != null ? getLocalInsightById.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getLocalInsightById=" + getLocalInsightById
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equal when both nested results are null, or when the nested objects are equal
                // field by field.
                return (this.getLocalInsightById == null) ? (that.getLocalInsightById == null) : this.getLocalInsightById.equals(that.getLocalInsightById);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with getLocalInsightById null, h becomes 1 * 1000003 = 1000003, and
            // XOR with 0 leaves 1000003, which is then cached. The zero held in $hashCode before
            // this point is never returned, because the flag guards it.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getLocalInsightById == null) ? 0 : getLocalInsightById.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per Data.Mapper and reused for every nested read it performs.
             */
            final GetLocalInsightById.Mapper getLocalInsightByIdFieldMapper = new GetLocalInsightById.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader delegates to the nested mapper, using the reader it
                // is handed for the nested object.
                final GetLocalInsightById getLocalInsightById = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetLocalInsightById>() {
                    @Override
                    public GetLocalInsightById read(ResponseReader reader) {
                        return getLocalInsightByIdFieldMapper.map(reader);
                    }
                });
                return new Data(getLocalInsightById);
            }
        }
    }

    public static class GetLocalInsightById {
        /**
         * Index 0 is the non-null __typename and index 1 the optional localInsight object. The
         * marshaller and Mapper both address fields by these positions, so reordering the array
         * means changing both.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forObject("localInsight", "localInsight", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final String __typename;

        /**
         * Null when the response holds null for localInsight; the marshaller, equals and hashCode
         * each handle that case.
         */
        @Nullable final LocalInsight localInsight;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public GetLocalInsightById(@NotNull String __typename, @Nullable LocalInsight localInsight) {
            // A missing type name is rejected at construction, so equals and hashCode can call
            // methods on __typename without a null check.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.localInsight = localInsight;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable LocalInsight localInsight() {
            return this.localInsight;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Fields are written in the order the table declares; the nested content comes
                    // from the insight's own marshaller.
                    writer.writeObject($responseFields[1], localInsight != null ? localInsight.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetLocalInsightById{"
                        + "__typename=" + __typename + ", "
                        + "localInsight=" + localInsight
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetLocalInsightById) {
                GetLocalInsightById that = (GetLocalInsightById) o;
                return this.__typename.equals(that.__typename)
                        && ((this.localInsight == null) ? (that.localInsight == null) : this.localInsight.equals(that.localInsight));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying the running value by 1000003 and XORing in
            // its hash, so field order affects the result. A null localInsight contributes 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (localInsight == null) ? 0 : localInsight.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetLocalInsightById> {
            final LocalInsight.Mapper localInsightFieldMapper = new LocalInsight.Mapper();

            @Override
            public GetLocalInsightById map(ResponseReader reader) {
                // If the response lacks __typename, the constructor call below throws, because
                // that field is declared non-null.
                final String __typename = reader.readString($responseFields[0]);
                final LocalInsight localInsight = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LocalInsight>() {
                    @Override
                    public LocalInsight read(ResponseReader reader) {
                        return localInsightFieldMapper.map(reader);
                    }
                });
                return new GetLocalInsightById(__typename, localInsight);
            }
        }
    }

    public static class LocalInsight {
        /**
         * Eleven fields in selection order: index 0 is the type name, indices 1 to 3 are the three
         * LONG custom-type ids, and indices 4 to 10 are the five optional text fields. The Mapper
         * and marshaller cast indices 1 to 3 to CustomTypeField, so those positions must stay
         * custom-type entries.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forCustomType("insightId", "insightId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forCustomType("cityId", "cityId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forCustomType("personnelId", "personnelId", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("headline", "headline", null, true, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("insight", "insight", null, true, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("keyword1", "keyword1", null, true, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("keyword2", "keyword2", null, true, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("keyword3", "keyword3", null, true, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("keyword4", "keyword4", null, true, Collections.<ResponseField.Condition>emptyList())
                , ResponseField.forString("keyword5", "keyword5", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final String __typename;

        @Nullable final Long insightId;

        @Nullable final Long cityId;

        @Nullable final Long personnelId;

        @Nullable final String headline;

        @Nullable final String insight;

        @Nullable final String keyword1;

        @Nullable final String keyword2;

        @Nullable final String keyword3;

        @Nullable final String keyword4;

        @Nullable final String keyword5;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public LocalInsight(@NotNull String __typename, @Nullable Long insightId,
                @Nullable Long cityId,
                @Nullable Long personnelId,
                @Nullable String headline,
                @Nullable String insight,
                @Nullable String keyword1,
                @Nullable String keyword2,
                @Nullable String keyword3,
                @Nullable String keyword4,
                @Nullable String keyword5) {
            // Only the type name is checked; every other value may be null, matching the nullable
            // table entries.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.insightId = insightId;
            this.cityId = cityId;
            this.personnelId = personnelId;
            this.headline = headline;
            this.insight = insight;
            this.keyword1 = keyword1;
            this.keyword2 = keyword2;
            this.keyword3 = keyword3;
            this.keyword4 = keyword4;
            this.keyword5 = keyword5;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable Long insightId() {
            return this.insightId;
        }

        public @Nullable Long cityId() {
            return this.cityId;
        }

        public @Nullable Long personnelId() {
            return this.personnelId;
        }

        public @Nullable String headline() {
            return this.headline;
        }

        public @Nullable String insight() {
            return this.insight;
        }

        public @Nullable String keyword1() {
            return this.keyword1;
        }

        public @Nullable String keyword2() {
            return this.keyword2;
        }

        public @Nullable String keyword3() {
            return this.keyword3;
        }

        public @Nullable String keyword4() {
            return this.keyword4;
        }

        public @Nullable String keyword5() {
            return this.keyword5;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Custom-type values go through writeCustom so the adapter for CustomType.LONG
                    // serialises the Long. The casts succeed because forCustomType builds
                    // CustomTypeField entries.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], insightId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], cityId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], personnelId);
                    writer.writeString($responseFields[4], headline);
                    writer.writeString($responseFields[5], insight);
                    writer.writeString($responseFields[6], keyword1);
                    writer.writeString($responseFields[7], keyword2);
                    writer.writeString($responseFields[8], keyword3);
                    writer.writeString($responseFields[9], keyword4);
                    writer.writeString($responseFields[10], keyword5);
                }
            };
        }

        @Override
        public String toString() {
            // Built once from all eleven fields; through string concatenation, null values render
            // as the text null.
            if ($toString == null) {
                $toString = "LocalInsight{"
                        + "__typename=" + __typename + ", "
                        + "insightId=" + insightId + ", "
                        + "cityId=" + cityId + ", "
                        + "personnelId=" + personnelId + ", "
                        + "headline=" + headline + ", "
                        + "insight=" + insight + ", "
                        + "keyword1=" + keyword1 + ", "
                        + "keyword2=" + keyword2 + ", "
                        + "keyword3=" + keyword3 + ", "
                        + "keyword4=" + keyword4 + ", "
                        + "keyword5=" + keyword5
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocalInsight) {
                LocalInsight that = (LocalInsight) o;
                // Nullable fields count as equal when both are null; otherwise equals on the value
                // decides. Two distinct Long objects holding 5 therefore match.
                return this.__typename.equals(that.__typename)
                        && ((this.insightId == null) ? (that.insightId == null) : this.insightId.equals(that.insightId))
                        && ((this.cityId == null) ? (that.cityId == null) : this.cityId.equals(that.cityId))
                        && ((this.personnelId == null) ? (that.personnelId == null) : this.personnelId.equals(that.personnelId))
                        && ((this.headline == null) ? (that.headline == null) : this.headline.equals(that.headline))
                        && ((this.insight == null) ? (that.insight == null) : this.insight.equals(that.insight))
                        && ((this.keyword1 == null) ? (that.keyword1 == null) : this.keyword1.equals(that.keyword1))
                        && ((this.keyword2 == null) ? (that.keyword2 == null) : this.keyword2.equals(that.keyword2))
                        && ((this.keyword3 == null) ? (that.keyword3 == null) : this.keyword3.equals(that.keyword3))
                        && ((this.keyword4 == null) ? (that.keyword4 == null) : this.keyword4.equals(that.keyword4))
                        && ((this.keyword5 == null) ? (that.keyword5 == null) : this.keyword5.equals(that.keyword5));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null insightId contributes 0, the same as a Long 0, whose hash is 0. Those two
                // cases share a hash, but equals still tells them apart.
                h ^= (insightId == null) ? 0 : insightId.hashCode();
                h *= 1000003;
                h ^= (cityId == null) ? 0 : cityId.hashCode();
                h *= 1000003;
                h ^= (personnelId == null) ? 0 : personnelId.hashCode();
                h *= 1000003;
                h ^= (headline == null) ? 0 : headline.hashCode();
                h *= 1000003;
                h ^= (insight == null) ? 0 : insight.hashCode();
                h *= 1000003;
                h ^= (keyword1 == null) ? 0 : keyword1.hashCode();
                h *= 1000003;
                h ^= (keyword2 == null) ? 0 : keyword2.hashCode();
                h *= 1000003;
                h ^= (keyword3 == null) ? 0 : keyword3.hashCode();
                h *= 1000003;
                h ^= (keyword4 == null) ? 0 : keyword4.hashCode();
                h *= 1000003;
                h ^= (keyword5 == null) ? 0 : keyword5.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LocalInsight> {
            /**
             * Reads every field by its table index and builds one immutable LocalInsight.
             */
            @Override
            public LocalInsight map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast assumes the adapter for CustomType.LONG yields a Long; any other type
                // raises ClassCastException here.
                final Long insightId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Long cityId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final Long personnelId = (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String headline = reader.readString($responseFields[4]);
                final String insight = reader.readString($responseFields[5]);
                final String keyword1 = reader.readString($responseFields[6]);
                final String keyword2 = reader.readString($responseFields[7]);
                final String keyword3 = reader.readString($responseFields[8]);
                final String keyword4 = reader.readString($responseFields[9]);
                final String keyword5 = reader.readString($responseFields[10]);
                // Arguments follow the constructor's parameter order. The five keyword strings
                // share one type, so a swap among them would still compile.
                return new LocalInsight(__typename, insightId, cityId, personnelId, headline, insight, keyword1, keyword2, keyword3, keyword4, keyword5);
            }
        }
    }

    /**
     * Holds the single optional variable in two views: the Input itself and a name-to-value map
     * read by the runtime.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<Input_GetLocalInsightByIdRequest> input;

        /**
         * Marked transient, so Java serialization skips it; it is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<Input_GetLocalInsightByIdRequest> input) {
            this.input = input;
            // Only a defined Input adds the key. An absent Input leaves the map empty, while a
            // defined null stores input mapped to null.
            if (input.defined) {
                valueMap.put("input", input.value);
            }
        }

        public Input<Input_GetLocalInsightByIdRequest> input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the stored entry cannot be altered through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Same rule as the map: an absent Input writes nothing, a defined null writes
                    // a null object, and a present request writes its own marshalled fields.
                    if (input.defined) {
                        writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
                    }
                }
            };
        }
    }
}
