package app.temporal;

import v4.TemporalObject;

/**
 * Joins the base field-access defaults with TemporalObject without adding members.
 */
public abstract class AbstractTemporalAccessor extends BaseTemporalAccessor implements TemporalObject {
}
