/*
 * The value provider that SettingsContentLambda kind 7 hands on in SettingsParams. Its members come
 * with the settings screen that creates kind 7.
 */
package unnamed

class ValueProvider
