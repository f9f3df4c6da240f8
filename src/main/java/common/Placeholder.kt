/*
 * Declares an empty generic class that holds no state or behavior.
 */
package common

class Placeholder<T>
