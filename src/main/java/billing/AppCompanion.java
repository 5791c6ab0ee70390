package billing;

/** The companion object of App (its static members live on App). */
public final class AppCompanion {
}
