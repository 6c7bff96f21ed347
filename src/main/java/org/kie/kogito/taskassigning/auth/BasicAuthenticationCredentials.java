/*
 * Carries a user name and password for HTTP Basic authentication; both are fixed at construction
 * and read back unchanged by the filter provider.
 */
package org.kie.kogito.taskassigning.auth;

public class BasicAuthenticationCredentials implements AuthenticationCredentials {

    private final String user;
    private final String password;

    public BasicAuthenticationCredentials(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
