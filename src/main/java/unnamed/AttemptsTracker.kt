/*
 * The value ActionRunner's default id (permissions update) passes to its request with the
 * selected permissions. Its members come with the permissions screen.
 */
package unnamed

class AttemptsTracker
