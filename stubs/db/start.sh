#!/usr/bin/env bash
# Database stand-in: the ERP's Oracle database replaced by PostgreSQL 15. Starts the server
# (installing it where missing), recreates database "app" (role app / app) and loads the tables,
# stored functions and seed data of schema.sql. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v pg_ctlcluster >/dev/null; then
  apt-get update -q && apt-get install -y -q postgresql
fi
pg_ctlcluster 15 main start >/dev/null 2>&1 || pg_ctlcluster 15 main status >/dev/null
for i in $(seq 30); do runuser -u postgres -- pg_isready -q && break; sleep 1; done
runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 <<'SQL'
drop database if exists app with (force);
do $$ begin
  if not exists (select from pg_roles where rolname = 'app') then
    create role app login password 'app';
  end if;
end $$;
create database app owner app;
SQL
PGPASSWORD=app psql -q -v ON_ERROR_STOP=1 -h localhost -U app -d app -f schema.sql
