package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable pair of a field name and its annotation properties; equality covers both, so two
 * descriptors with the same name but different properties differ.
 */
public final class FieldDescriptor {
  private final String name;

  /**
   * Keyed by annotation type, so at most one property per annotation type is held.
   */
  private final Map<Class<?>, Object> properties;

  /** Returns a field descriptor builder that will have the given name. */
  public static Builder builder(String name) {
    return new Builder(name);
  }

  /** Returns a field descriptor that has the given string as its name and has no properties. */
  public static FieldDescriptor of(String name) {
    // The shared empty map keeps property-less descriptors equal to built ones with no properties.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /** Returns the name of this field. */
  public String getName() {
    return name;
  }

  /**
   * Retrieves the registered property.
   *
   * @return null if the property is not present
   */
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getProperty(Class<T> type) {
    // Returns null when no property of this type was added; the cast holds because the builder
    // stores each annotation under its own annotationType().
    return (T) properties.get(type);
  }

  /** Returns whether the other object is a field descriptor with the same name and properties. */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  /** Combines the hash codes of the name and the properties. */
  @Override
  public int hashCode() {
    // Name hash weighted by 31 plus the map hash, consistent with equals over name and properties.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only property values; the keys repeat the values' annotation types.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** A builder for {@link FieldDescriptor} objects. */
  public static final class Builder {
    private final String name;
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    /** Returns a new field descriptor instance using built name + properties. */
    public FieldDescriptor build() {
      // The map is copied, so later addProperty calls on this builder do not change descriptors
      // already built.
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    /** Registers the property under its annotation type and returns this builder. */
    public <T extends Annotation> Builder addProperty(T property) {
      if (properties == null) {
        properties = new HashMap<>();
      }

      // A second annotation of the same type replaces the earlier one; a null property throws
      // here.
      properties.put(property.annotationType(), property);
      return this;
    }
  }
}
