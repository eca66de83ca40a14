-- Schema of the travel wizard's database. H2 runs it each time a connection opens, so every
-- statement leaves an existing database as it is.

-- Object ids of new rows of every table.
CREATE SEQUENCE IF NOT EXISTS objectid START WITH 1000;

CREATE TABLE IF NOT EXISTS DTWVoyager (
    oid DECIMAL(19, 0) NOT NULL PRIMARY KEY,
    version INT NOT NULL,
    email VARCHAR(220),
    firstname VARCHAR(80),
    surname VARCHAR(80),
    address VARCHAR(220),
    telephone VARCHAR(80)
);

CREATE TABLE IF NOT EXISTS DTWDestination (
    oid DECIMAL(19, 0) NOT NULL PRIMARY KEY,
    version INT NOT NULL,
    id VARCHAR(80),
    type VARCHAR(40),
    transportation VARCHAR(40),
    payment VARCHAR(40),
    startDate DATE,
    endDate DATE,
    voyager DECIMAL(19, 0) REFERENCES DTWVoyager (oid)
);

CREATE TABLE IF NOT EXISTS counter (
    oid DECIMAL(19, 0) NOT NULL PRIMARY KEY,
    version INT NOT NULL,
    num INT NOT NULL
);

-- The one counter row.
INSERT INTO counter (oid, version, num)
    SELECT 1, 0, 0 WHERE NOT EXISTS (SELECT * FROM counter);
