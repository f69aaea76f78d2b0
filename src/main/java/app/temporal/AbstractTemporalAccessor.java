package app.temporal;

import java.time.temporal.Temporal;

/**
 * Joins the base field-access defaults with Temporal without adding members.
 */
public abstract class AbstractTemporalAccessor extends BaseTemporalAccessor implements Temporal {
}
