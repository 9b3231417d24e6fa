/*
 * Groups three Errors values, keyed by the field names username, usersurname and useremail, with
 * accessors and a toString. The fields have package access and start null, so any entry left unset
 * prints as null.
 */
package com.ixdevel.doktorsitesi.service.errors.errorpojos;

public class Children {

    Errors username;
    Errors usersurname;
    Errors useremail;

    @Override
    public String toString() {
        return "Children{" +
                "username=" + username +
                ", usersurname=" + usersurname +
                ", useremail=" + useremail +
                '}';
    }

    public Errors getUsername() {
        return username;
    }

    public void setUsername(Errors username) {
        this.username = username;
    }

    public Errors getUsersurname() {
        return usersurname;
    }

    public void setUsersurname(Errors usersurname) {
        this.usersurname = usersurname;
    }

    public Errors getUseremail() {
        return useremail;
    }

    public void setUseremail(Errors useremail) {
        this.useremail = useremail;
    }

}
