/*
 * Serializes objects to JSON with one shared Jackson ObjectMapper and rethrows its checked
 * JsonProcessingException as an unchecked IllegalStateException that keeps it as the cause.
 */
package eu.taltelix.roa.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class JsonHelper {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  private JsonHelper() {}

  /**
   * The JSON of the object's bean properties.
   */
  public static String toJson(Object o) {
    try {
      return MAPPER.writeValueAsString(o);
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }
}
