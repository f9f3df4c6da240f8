/*
 * Defines an exception with no message or cause, so callers can tell it apart only by its type.
 */
package app.network

class ResponseException : java.lang.Exception()
