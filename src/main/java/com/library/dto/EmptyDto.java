/*
 * Gson type whose adapter ignores the JSON content. Nulls are handled by Gson's default null-safe
 * wrapping of @JsonAdapter adapters, not by this code.
 */
package com.library.dto;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 不关心内容的 data：服务器给什么（对象、数组、字符串、数字）都读成一个空对象，null 仍为 null
 */
@JsonAdapter(EmptyDto.Adapter.class)
public class EmptyDto {

    static class Adapter extends TypeAdapter<EmptyDto> {
        @Override
        public void write(JsonWriter out, EmptyDto value) throws IOException {
            // Always writes an empty object, whatever the value.
            out.beginObject().endObject();
        }

        @Override
        public EmptyDto read(JsonReader in) throws IOException {
            // skipValue consumes the whole value, nested ones included, so the reader stays in
            // place for the next field.
            in.skipValue();
            return new EmptyDto();
        }
    }
}
